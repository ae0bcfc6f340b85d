package app.token

import com.normezo.http.exception.IllegalTokenException

/** The status part of a server reply; a status code of 401 means that the token sent is not valid. */
class CommonToken(val status: Status = Status()) {
    class Status(val code: Int = 0, val message: String? = null) {
        fun throwError() {
            if (code == 401) throw IllegalTokenException()
        }
    }
}
