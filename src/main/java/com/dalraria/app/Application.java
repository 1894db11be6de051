/*
 * Stops, then removes, all Docker containers, then runs the prune step, in that order.
 */
package com.dalraria.app;

import com.dalraria.logic.MainLogic;

public class Application {
    public static void main( String[] args ) {
        MainLogic logic = new MainLogic();
        logic.stopAllContainers();
        logic.removeAllContainers();
        logic.pruneAllContainers();
    }
}
