// Stand-in for imageviewer's Photo (com.github.iielse.imageviewer.core): one item the viewer pages through.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long
    fun itemType(): Int
}
