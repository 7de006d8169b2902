/*
 * An intent callback that does nothing to its intent and adds no extras.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal val SmallContentCurrentNotifyClickIntent: Function1<Intent, Unit> = {}
