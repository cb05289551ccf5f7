/*
 * Top-level extensions that wrap standard collection calls for appending, size lookup, joining,
 * minimum, conversion and zipping.
 */
@file:JvmName("AppCollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

fun <T> ArrayList<T>.a(elements: Iterable<T>) {
    addAll(elements)
}

/**
 * A non-collection iterable has no known size, so a fixed 10 is returned.
 */
fun <T> Iterable<T>.b(): Int = if (this is Collection<*>) size else 10

fun <T> ArrayList<T>.c(buffer: StringBuilder): Appendable = joinTo(buffer, "\n")

fun <T> Iterable<T>.d(transform: ((T) -> CharSequence)?): String =
    joinToString(",\n", "{\n", "\n}", transform = transform)

/**
 * Returns null for an empty list.
 */
fun <T : Comparable<T>> ArrayList<T>.e(): T? = minOrNull()

fun ArrayList<Int>.f(): IntArray = toIntArray()

/**
 * The result is as long as the shorter input.
 */
infix fun <T, R> Iterable<T>.g(other: ArrayList<R>): List<Pair<T, R>> = zip(other)
