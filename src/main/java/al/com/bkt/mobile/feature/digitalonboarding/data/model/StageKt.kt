/*
 * Constants Stage uses for stages without their own R.id destination; JvmName fixes the Java class
 * name.
 */
@file:JvmName("StageKt")

package al.com.bkt.mobile.feature.digitalonboarding.data.model

const val noDirectionId = -1
const val eIDPageId = 9988765
