/*
 * Builds the messaging service through Robolectric's service controller and feeds it two push
 * messages made from bundles: one with a notification and one carrying only data. The test reads
 * what the service logged under the FCM Service tag and expects each sender, followed by the
 * notification body when there is one.
 */
package com.velvonor.webdesignlearnoffline;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The messaging service, made as Android makes it, logs what each push message carries. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

	@Test
	public void logsSenderAndNotificationBody() {
		MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
		// Cleared after create, so nothing logged during service startup is counted.
		ShadowLog.clear();
		Bundle notification = new Bundle();
		notification.putString("from", "/topics/updates");
		// These gcm.n. keys make RemoteMessage treat the bundle as carrying a notification with
		// this body.
		notification.putString("gcm.n.e", "1");
		notification.putString("gcm.n.body", "New lesson: CSS Grid");
		service.onMessageReceived(new RemoteMessage(notification));
		// A data-only message has no notification, so only its sender is logged.
		Bundle data = new Bundle();
		data.putString("from", "/topics/data");
		data.putString("lesson", "grid");
		service.onMessageReceived(new RemoteMessage(data));
		List<String> logged = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCM Service")) {
			logged.add(item.msg);
		}
		// Order matters: the first message's two lines must precede the second message's sender.
		assertEquals("[From: /topics/updates, Notification Message Body: New lesson: CSS Grid, From: /topics/data]", logged.toString());
	}
}
