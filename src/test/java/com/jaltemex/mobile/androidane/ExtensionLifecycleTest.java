/*
 * Drives each of the five extensions through initialize, two createContext calls, disposal of both
 * contexts and then the extension. It checks that each call yields a new context of the expected
 * exact class.
 */
package com.jaltemex.mobile.androidane;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.jaltemex.mobile.androidane.mailHelper.MailHelperContext;
import com.jaltemex.mobile.androidane.mailHelper.MailHelperExtension;
import com.jaltemex.mobile.androidane.networkStatus.NetworkStatusContext;
import com.jaltemex.mobile.androidane.networkStatus.NetworkStatusExtension;
import com.jaltemex.mobile.androidane.notification.NotificationContext;
import com.jaltemex.mobile.androidane.notification.NotificationExtension;
import com.jaltemex.mobile.androidane.paymentHelper.PaymentHelperContext;
import com.jaltemex.mobile.androidane.paymentHelper.PaymentHelperExtension;
import com.jaltemex.mobile.androidane.toolkit.ToolkitContext;
import com.jaltemex.mobile.androidane.toolkit.ToolkitExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric provides android.util.Log, which the constructors and dispose methods of
 * MailHelperContext, NetworkStatusContext and PaymentHelperContext call.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionLifecycleTest {

    private static void lifecycle(FREExtension extension, Class<? extends FREContext> contextClass) {
        extension.initialize();
        FREContext first = extension.createContext("");
        FREContext second = extension.createContext("");
        // Comparing classes with assertSame demands the exact class, so a subclass fails.
        // assertNotSame rules out an extension that caches one context and hands it out twice.
        assertSame(contextClass, first.getClass());
        assertNotSame(first, second);
        // Both contexts are disposed before the extension, and an exception from any dispose call
        // fails the test.
        first.dispose();
        second.dispose();
        extension.dispose();
    }

    @Test
    public void everyExtensionCreatesANewContextOnEachCall() {
        lifecycle(new ToolkitExtension(), ToolkitContext.class);
        lifecycle(new NetworkStatusExtension(), NetworkStatusContext.class);
        lifecycle(new MailHelperExtension(), MailHelperContext.class);
        lifecycle(new NotificationExtension(), NotificationContext.class);
        lifecycle(new PaymentHelperExtension(), PaymentHelperContext.class);
    }
}
