/*
 * An intent callback that leaves the intent untouched and adds no extras.
 */
package com.elrino.weatherapero.notification.factory

import android.content.Intent

internal val BigContentCurrentNotifyClickIntent: Function1<Intent, Unit> = {}
