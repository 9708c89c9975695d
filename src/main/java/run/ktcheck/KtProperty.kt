/*
 * Combines a runnable property with its Given/When/Then descriptive metadata.
 */
package run.ktcheck

interface KtProperty: KtPropertyEntity, KtPropertyDescription
