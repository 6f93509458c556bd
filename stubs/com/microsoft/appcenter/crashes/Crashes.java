// Stand-in for App Center's crash-reporting service; only its class literal is used.
package com.microsoft.appcenter.crashes;

public class Crashes {
}
