package eu.wellevex.sdk.domain

/**
 * Declares a Java method, field, or type as 'generated' so that tools like checks and
 * coverage tools recognize that the type declaration they are looking at shouldn't be considered.
 *
 * Annotations named with 'Generated' are treated specially by JaCoCo.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
    AnnotationTarget.FUNCTION,
)
/**
 * Kept at runtime and documented so coverage tools can match it by name.
 */
@MustBeDocumented
annotation class Generated
