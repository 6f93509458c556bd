// Stand-in for App Center's analytics service; only its class literal is used.
package com.microsoft.appcenter.analytics;

public class Analytics {
}
