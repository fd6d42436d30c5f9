package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel
import net.cyritia.de.features.instantchat.domain.ChatRepository

/**
 * Holds where the icebreaker screen was opened from and whom the question goes to.
 */
@Module
class IcebreakersModule(private val from: String, private val recipientId: Long) {

    @Provides
    fun provideViewModel(repository: IcebreakerRepository, chatRepository: ChatRepository): IcebreakerViewModel =
        IcebreakerViewModel(repository, chatRepository, from, recipientId)
}
