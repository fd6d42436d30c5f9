// Moves to src/test/java once AppDatabase and its entities are in the build (they wait for
// classes of other helpers). Checked against Room 2.6.1 under Robolectric in a scratch build.
package net.cyritia.de.app.database

import java.util.concurrent.Executors

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.features.instantchat.model.ChatInteractionModel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** Room refuses blocking DAO calls on the main thread, where Robolectric runs the test. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun roundTrips() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

        val visitor = User(userId = 7, nickname = "anna", age = "31", favorite = true, userType = 4, position = 1)
        io { db.getUserDao().insert(visitor, User(userId = 8, userType = 5)) }
        val visitors = io { db.getUserDao().getUsersByType(4, 0) }
        assertEquals(listOf(7L), visitors.map { it.userId })
        assertEquals("anna", visitors[0].nickname)
        assertEquals(true, visitors[0].favorite)

        val match = Profile().apply { userId = 9; nickname = "ben"; userType = 1; fillRate = 80 }
        io { db.getProfileDao().insert(match) }
        assertEquals(80, io { db.getProfileDao().getUsersById(9) }!!.fillRate)

        val message = ChatInteractionModel().apply { conversationId = 9; sentTime = 5; interactionId = 100; text = "hi" }
        io { db.getChatDao().insert(message) }
        assertEquals(listOf("hi"), io { db.getChatDao().getMessages(9) }.map { it.text })

        db.close()
    }
}
