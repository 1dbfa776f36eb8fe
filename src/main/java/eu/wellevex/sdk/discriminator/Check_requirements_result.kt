/*
 * Holds the latest requirements outcome globally, and stays null until a check finishes.
 */
package eu.wellevex.sdk.discriminator

import eu.wellevex.sdk.domain.model.discriminator.CheckResult

var checkRequirementsResult: CheckResult? = null
