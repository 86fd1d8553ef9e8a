/*
 * Defines the result and error types that use cases return and the field rules the sign-in forms
 * check. A use case yields Result.Success with its data, Result.Failure with an AppError, or
 * Loading. ErrorMapper turns an IOException into NetworkError and any other exception into
 * UnknownError, using a fixed message when the exception has none. Validators returns Valid, or
 * Invalid with the message the screen shows.
 */
package unnamed

import com.brarevex.mycomicapp.features.auth.model.LoginResponse
import java.io.IOException
import java.util.regex.Pattern

/** Outcome of a use case. */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val error: AppError) : Result<Nothing>()
    /**
     * Loading is a plain class, so two instances are never equal. Test for it with is, not ==.
     */
    class Loading : Result<Nothing>()
}

sealed class AppError(open val message: String)

data class ValidationError(override val message: String) : AppError(message)

data class ApiError(val code: Int, override val message: String, val details: Any?) : AppError(message)

data class NetworkError(override val message: String) : AppError(message)

data class UnknownError(override val message: String) : AppError(message)

class ErrorMapper {
    fun mapException(e: Exception): AppError = when (e) {
        is IOException -> NetworkError(e.message ?: "Network error")
        else -> UnknownError(e.message ?: "Unknown error")
    }
}

abstract class BaseUseCase

data class LoginParams(val email: String, val password: String)

typealias AuthToken = LoginResponse

sealed class ValidationResult

data class Invalid(val message: String) : ValidationResult()

object Valid : ValidationResult()

/** The sign-in forms' field rules. */
object Validators {
    private val EMAIL = Pattern.compile(
        "^(?!\\.)(?!.*\\.\\.)([A-Z0-9_'+\\-.]*)[A-Z0-9_+-]@([A-Z0-9][A-Z0-9\\-]*\\.)+[A-Z]{2,}$",
        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE,
    )

    /**
     * email and password go to their own rules, and any other field only has to be non-blank. For
     * example, field "username" with "  " gives "Username cannot be empty".
     */
    fun validateRequired(field: String, value: String): ValidationResult = when (field) {
        "email" -> validateEmail(value)
        "password" -> validatePassword(value)
        else -> if (value.isBlank()) Invalid("${field.replaceFirstChar { it.uppercase() }} cannot be empty") else Valid
    }

    /** A blank value "cannot be empty"; otherwise the trimmed value must be an email address. */
    fun validateEmail(value: String): ValidationResult = when {
        value.isBlank() -> Invalid("Email cannot be empty")
        !EMAIL.matcher(value.trim()).matches() -> Invalid("Please enter a valid email address")
        else -> Valid
    }

    /** Only blankness is checked. */
    fun validatePassword(value: String): ValidationResult =
        if (value.isBlank()) Invalid("Password cannot be empty") else Valid
}
