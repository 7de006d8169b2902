/*
 * Declares an empty Fragment subclass that adds no behaviour of its own.
 */
package com.elrino.weatherapero.ui

import androidx.fragment.app.Fragment

class SimpleFragment : Fragment()
