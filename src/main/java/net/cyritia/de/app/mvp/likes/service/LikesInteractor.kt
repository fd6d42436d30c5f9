/*
 * Passes offset and count unchanged to one EmsApi endpoint per likes section and returns that
 * Flowable as it is, with no threading, mapping or error handling added.
 */
package net.cyritia.de.app.mvp.likes.service

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.networking.factory.EmsApi

/**
 * The three likes lists, each paged by offset and count.
 */
class LikesInteractor(private val emsApi: EmsApi) {

    fun requestMutualLikes(offset: Int, count: Int): Flowable<Likes> = emsApi.getMutual(offset, count)

    fun requestLikedByMe(offset: Int, count: Int): Flowable<Likes> = emsApi.getByMe(offset, count)

    fun requestLikesFromOthers(offset: Int, count: Int): Flowable<Likes> = emsApi.getFromOthers(offset, count)
}
