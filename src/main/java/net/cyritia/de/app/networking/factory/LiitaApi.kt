package net.cyritia.de.app.networking.factory

/**
 * Retrofit service for the member's own portal host (BaseUrlInterceptor rewrites its requests to
 * the app domain's host). Its endpoints are added here as the screens that use them come in;
 * NetworkModule already builds it with the same headers as EmsApi and a plain Gson converter.
 */
interface LiitaApi
