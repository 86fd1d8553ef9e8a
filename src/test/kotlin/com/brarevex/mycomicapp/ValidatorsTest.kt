/*
 * Checks Validators.validateRequired: blank input gives "cannot be empty", a valid email padded
 * with spaces passes, malformed addresses share one message, and any non-blank password passes.
 */
package com.brarevex.mycomicapp

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Invalid
import unnamed.Valid
import unnamed.Validators

class ValidatorsTest {
    @Test
    fun emailAndPasswordRules() {
        assertEquals(Invalid("Email cannot be empty"), Validators.validateRequired("email", "  "))
        assertEquals(Valid, Validators.validateRequired("email", " Reader.One@Example.co.id "))
        // Each bad address is passed as the assertion message, so a failure names the input that
        // failed.
        for (bad in listOf("reader", "reader@example", ".reader@example.com", "re..ader@example.com", "reader.@example.com")) {
            assertEquals(bad, Invalid("Please enter a valid email address"), Validators.validateRequired("email", bad))
        }
        assertEquals(Invalid("Password cannot be empty"), Validators.validateRequired("password", " "))
        // A single character passes, so no length rule applies to passwords here.
        assertEquals(Valid, Validators.validateRequired("password", "x"))
    }
}
