/*
 * Thin top-level extensions that forward to standard-library array copy, fill and join calls, with
 * no shared state and no required call order.
 */
@file:JvmName("AppArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import java.io.IOException

fun Array<Any?>.a(destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Bits 2, 4 and 8 of defaultsMask make destinationOffset, startIndex and endIndex take their defaults.
fun Array<Any?>.b(destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int, defaultsMask: Int) {
    copyInto(
        destination,
        if (defaultsMask and 2 != 0) 0 else destinationOffset,
        if (defaultsMask and 4 != 0) 0 else startIndex,
        if (defaultsMask and 8 != 0) size else endIndex
    )
}

/**
 * Zeroes indices 0 until toIndex; a toIndex above size or below zero makes fill throw.
 */
fun IntArray.c(toIndex: Int) {
    fill(0, 0, toIndex)
}

fun Array<Any?>.d(element: Any?, fromIndex: Int, toIndex: Int) {
    fill(element, fromIndex, toIndex)
}

fun Array<Any?>.e(element: Any?) {
    fill(element)
}

@Throws(IOException::class)
fun Array<Any?>.f(): String = joinToString()
