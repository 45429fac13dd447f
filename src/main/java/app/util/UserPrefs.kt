package app.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.alrivo.xogo.MyApplication

import io.swagger.client.model.User

object UserPrefs {
    /** This object, for Java callers that write UserPrefs.instance or UserPrefs.Companion. */
    @JvmField val instance: UserPrefs = this
    @JvmField val Companion: UserPrefs = this

    private val gson = Gson()

    /**
     * Looked up on each use (the system keeps one per file); the !! throws if no context exists.
     */
    private val prefs: SharedPreferences get() =
        MyApplication.appContext!!.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)

    fun saveUser(user: User) {
        // edit uses apply(), so the disk write is asynchronous; reads in this process see the
        // value at once.
        prefs.edit { putString("USER_MODEL", gson.toJson(user)) }
    }

    fun getUser() : User {
        return gson.fromJson(prefs.getString("USER_MODEL", ""), User::class.java)
    }

    fun getToken(): String? {
        prefs.run {
            return getString("TOKEN", "")
        }
    }

    fun setToken(token: String?) {
        // A null token removes the key.
        prefs.edit {
            putString("TOKEN", token)
        }
    }

    fun setUserLoggedIn(value: Boolean) {
        prefs.edit {
            putBoolean("IS_USER_LOGGED_IN", value)
        }
    }

    fun isUserLoggedIn(): Boolean {
        return prefs.getBoolean("IS_USER_LOGGED_IN", false)
    }
}
