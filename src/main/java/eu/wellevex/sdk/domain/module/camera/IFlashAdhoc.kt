/*
 * Adds no members to IFlash and only declares a separate subtype.
 */
package eu.wellevex.sdk.domain.module.camera

interface IFlashAdhoc: IFlash
