/*
 * Contract for adding, removing, checking and counting players by role type.
 */
package game.proleag.com.proleag.customView;

public interface AddPlayer {

    void addNewPlayer(int count, int type);

    void removePlayer(int count, int type);

    boolean isAddable(int count, int type);

    int getPlayerCount(int type);
}
