package com.norsavio.features.lanneza.presentation.adapter

/** The push inbox list's adapter under the name some files use. */
typealias LanneZaListAdapter = lanneza.LanneZaAdapter
