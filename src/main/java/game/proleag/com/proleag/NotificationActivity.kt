/*
 * Notifications screen: its layout under TitledActivity's top bar, with title and back.
 */
package game.proleag.com.proleag

class NotificationActivity : TitledActivity(R.layout.activity_notification, R.string.notifications)
