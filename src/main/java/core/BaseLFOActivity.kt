package core

import androidx.appcompat.app.AppCompatActivity

/** Base of the first-open language module's activity. */
open class BaseLFOActivity : AppCompatActivity()
