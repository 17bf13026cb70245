/*
 * Gson fills one JSON page: next becomes an integer and data becomes a list of ChdMovie objects.
 */
package com.peldevex.chd.modal

import com.google.gson.annotations.SerializedName as b_2

class ChdMain {
    /**
     * Stays 0 until a value is assigned.
     */
    @b_2("next")
    private var next = 0

    fun getNext(): Int {
        return next
    }

    fun setNext(next: Int) {
        this.next = next
    }

    @b_2("data")
    private var listMovies: List<ChdMovie> = ArrayList()

    fun getListMovies(): List<ChdMovie> {
        return listMovies
    }

    fun setListMovies(listMovies: List<ChdMovie>) {
        this.listMovies = listMovies
    }
}
