/*
 * Invite-friends screen: its layout under TitledActivity's top bar, with title and back.
 */
package game.proleag.com.proleag

class InviteFriendsActivity : TitledActivity(R.layout.activity_invite_friends, R.string.invite_friends)
