/*
 * One-call String extensions for searching, comparing, zero-padding, replacing and cutting text at
 * delimiters.
 */
@file:JvmName("AppStringsKt")
@file:JvmMultifileClass

package kotlin.text

fun String.a(other: String): Boolean = contains(other)

fun String.b(suffix: String): Boolean = endsWith(suffix)

fun String.c(other: String): Boolean = equals(other, ignoreCase = true)

/**
 * "7".d(3) gives "007"; a longer string is returned unchanged.
 */
fun String.d(length: Int): String = padStart(length, '0')

fun String.e(): String = replace('.', '_')

fun String.f(): String = replace("-", "")

fun String.g(prefix: String): Boolean = startsWith(prefix)

fun String.h(delimiter: String): String = substringAfter(delimiter)

/**
 * With no '.', this returns "" while j returns the whole string.
 */
fun String.i(): String = substringAfterLast('.', "")

fun String.j(): String = substringAfterLast('.')

fun String.k(): String = substringBefore('!')

fun String.l(): String = substringBefore("#")

// The cast selects the CharSequence overload, which returns a CharSequence.
fun String.m(): CharSequence = (this as CharSequence).trim()
