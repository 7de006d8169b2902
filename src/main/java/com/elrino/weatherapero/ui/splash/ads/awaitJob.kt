package com.elrino.weatherapero.ui.splash.ads

import kotlinx.coroutines.Job

// Returns null when there is no job to wait for
suspend fun awaitJob(job: Job?): Unit? = job?.join()
