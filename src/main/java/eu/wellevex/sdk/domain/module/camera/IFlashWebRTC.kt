/*
 * Subtypes IFlash without adding members, giving a distinct flash type.
 */
package eu.wellevex.sdk.domain.module.camera

interface IFlashWebRTC: IFlash
