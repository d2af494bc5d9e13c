package game.proleag.com.proleag

class NotificationActivity : TitledActivity(R.string.notifications)
