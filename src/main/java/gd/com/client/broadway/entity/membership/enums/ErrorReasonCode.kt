/*
 * Lists error reason codes as bare constants with no attached value, so lookups by name, such as
 * valueOf, need the exact constant spelling, including case.
 */
package gd.com.client.broadway.entity.membership.enums

/**
 * Constant order sets each ordinal, so inserting or reordering entries changes the ordinal of any
 * code that relies on it.
 */
enum class ErrorReasonCode {
    ErrorInvalidAuthHeader,
    ErrorMissingAuthHeader,
    ErrorInvalidAccessToken,
    ErrorMissingParameter,
    ErrorInvalidParameter,
    ErrorInvalidEmail,
    ErrorInvalidPassword,
    ErrorWeakPassword,
    ErrorJSONMalformed,

    ErrorAuthAccountNotFound,
    ErrorAuthAccountDisabled,
    ErrorAuthFailed,
    ErrorAuthAccountLocked,
    ErrorAuthTooManyAttempts,

    ErrorLoginExists,
    ErrorEmailAlreadyExists,
    ErrorMSISDNExists,
    ErrorMSISDNAlreadyExists,

    ErrorOTPMismatch,

    ErrorNotFound,
    ErrorAuthUsernameNotFound,
    ErrorAuthEmailNotFound,

    ErrorInsufficientPoints,

    ErrorAccessTokenInvalidated,

    ErrorMSISDNBlacklisted,
    ErrorEmailBlacklisted,
    ErrorInvalidFormat,
    ErrorAuthMSISDNNotFound,

    ErrorServer,
    ErrorAuthTooManyFailedAttempts,
    ErrorAlreadyExists,
    ErrorUsernameAlreadyExists,
    ErrorExpired
}
