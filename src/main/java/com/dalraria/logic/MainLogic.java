/*
 * Stops and removes Docker containers through the shared executor, logging either the output or
 * that there were none.
 */
package com.dalraria.logic;

import com.dalraria.executors.CmdExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainLogic {
    Logger logger = LoggerFactory.getLogger(MainLogic.class);
    CmdExecutor executor = CmdExecutor.getInstance();

    public void stopAllContainers() {
        // docker ps -a -q lists the IDs of all containers, stopped ones included; if there are
        // none, docker stop gets no arguments and its usage error ends up in result.
        String result = executor.execToString("docker stop $(docker ps -a -q)");
        if (result.contains("\"docker stop\" requires at least 1 argument.")) {
            logger.info("No any running containers");
        } else {
            logger.info("Stopped containers: " + result );
        }

    }

    public void removeAllContainers() {
        String result = executor.execToString("docker rm $(docker ps -a -q)");
        if (result.contains("\"docker rm\" requires at least 1 argument.")) {
            logger.info("No any containers");
        } else {
            logger.info("Removed containers: " + result );
        }
    }

    public void pruneAllContainers() {
        // This is the same command as removeAllContainers, so once that has run the list is
        // typically empty and the first branch logs.
        String result = executor.execToString("docker rm $(docker ps -a -q)");
        if (result.contains("\"docker rm\" requires at least 1 argument.")) {
            logger.info("No any containers");
        } else {
            logger.info("Removed containers: " + result );
        }
    }
}
