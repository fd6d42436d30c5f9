/*
 * Declares an empty class with no fields or behavior.
 */
package net.cyritia.de.app.mvp.profilenew.model

class ProfileInfo
