/*
 * Wraps the validation result code, and only code 1 means the firmware passed.
 */
package app.dfu

class ValidateResponse(val code: Int) {
    // 将所有验证的结果转换为简单的是否验证成功
    fun isValid() = code == 1

    override fun toString(): String {
        return "ValidateResponse(code=$code)"
    }
}
