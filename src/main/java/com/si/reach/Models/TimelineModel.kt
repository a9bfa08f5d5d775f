/*
 * Pairs an integer type with an optional game model and announcement model.
 */
package com.si.reach.Models

class TimelineModel(val type: Int, val gameModel: GameModel?, val announcementModel: AnnouncementModel?)
