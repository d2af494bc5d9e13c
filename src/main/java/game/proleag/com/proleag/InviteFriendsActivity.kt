package game.proleag.com.proleag

class InviteFriendsActivity : TitledActivity(R.string.invite_friends)
