package com.elrino.weatherapero.network

/** Climate forecast API; nothing in the app calls it yet. */
interface ClimateAPI
