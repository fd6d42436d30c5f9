/*
 * Declares, per screen, a Dagger subcomponent that dagger.android uses to fill that screen's
 * members. For each method, the annotation makes Dagger build a subcomponent for the return type
 * with the listed modules. It also puts that subcomponent's factory in a map keyed by the return
 * type's class, where AndroidInjection or AndroidSupportInjection finds it at runtime.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.elteria.component.android.chat.di.ChatModule
import net.elteria.component.android.chat.di.InboxModule
import net.elteria.component.android.chat.inbox.view.InboxFragment
import net.elteria.component.android.chat.instantchat.view.ChatFragment
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment
import net.elteria.component.android.profile.di.MatchProfileModule
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment

/**
 * The screens injected through AndroidInjection / AndroidSupportInjection. Each method stands for
 * one generated AndroidBindingModule_<Method> with its subcomponent.
 */
@Module
abstract class AndroidBindingModule {

    @ContributesAndroidInjector(modules = [PaywallModule::class])
    abstract fun paywallActivity(): PaywallActivity

    @ContributesAndroidInjector(modules = [FeatureChatModule::class, InboxModule::class])
    abstract fun inboxFragment(): InboxFragment

    @ContributesAndroidInjector(modules = [FeatureChatModule::class, ChatModule::class])
    abstract fun chatFragment(): ChatFragment

    /**
     * With no modules, this subcomponent sees only the parent's bindings. The matching module is
     * named after the method, AndroidBindingModule_PhotoUploadFragment, not after
     * PhotowallFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun photoUploadFragment(): PhotowallFragment

    @ContributesAndroidInjector(modules = [PhotoUploadBottomSheetModule::class])
    abstract fun uploadPhotoBottomSheet(): PhotoUploadBottomSheet

    @ContributesAndroidInjector(modules = [MatchProfileModule::class])
    abstract fun matchProfileFragment(): MatchProfileFragment
}
