/*
 * Holds one fallen player in final fields: UUID, time of death and damage cause, which are read by
 * the menu, the revival step and the fallen.yml save.
 */
package com.lantara.blepRevival;

import java.util.Date;
import java.util.UUID;

import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerObj {
    private final UUID uuid;
    private final Date date;
    private final EntityDamageEvent.DamageCause cause;

    public PlayerObj(UUID uuid, Date date, EntityDamageEvent.DamageCause cause) {
        this.uuid = uuid;
        this.date = date;
        this.cause = cause;
    }

    public UUID GetUUID() {
        return uuid;
    }

    public Date GetDate() {
        return date;
    }

    public EntityDamageEvent.DamageCause GetCause() {
        return cause;
    }
}
