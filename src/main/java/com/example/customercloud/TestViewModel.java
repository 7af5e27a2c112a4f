/*
 * Declares an empty ViewModel subclass with no fields or methods.
 */
package com.example.customercloud;

import androidx.lifecycle.ViewModel;

public class TestViewModel extends ViewModel {
}
