package com.viterbi.common.base;

import androidx.lifecycle.ViewModel;

/**
 * The view model type every screen names; the screens here keep no state in it.
 */
public class BaseViewModel extends ViewModel {
}
