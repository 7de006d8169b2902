package com.elrino.weatherapero.utils.ads.ad_open

import z7.d

class DialogResume3 {

    /**
     * Hands the throwable straight to d.a().b without handling it here.
     */
    operator fun invoke(it: Throwable) {
        d.a().b(it)
    }
}
