package com.thisisaim.apptemplate.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Stand-in for the template's widget: a Play button that starts the app's StreamingService.
 */
public class ATWidgetProvider4x2 extends AppWidgetProvider {
	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
		String app = context.getPackageName();
		RemoteViews views = new RemoteViews(app, context.getResources().getIdentifier("widget", "layout", app));
		Intent play = new Intent(app + ".action.PLAY").setClassName(app, app + ".StreamingService");
		views.setOnClickPendingIntent(android.R.id.button1, PendingIntent.getService(context, 0, play, PendingIntent.FLAG_IMMUTABLE));
		manager.updateAppWidget(ids, views);
	}
}
