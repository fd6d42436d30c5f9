package net.cyritia.de.app.vo

/**
 * State of a load: not started (IDLE), running, finished with data (SUCCESS), failed, or
 * finished with nothing more to load (END).
 */
enum class Status {
    IDLE, LOADING, SUCCESS, ERROR, END
}
