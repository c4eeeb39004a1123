/*
 * Wraps a named list of movie schedules as one show-list item.
 */
package gd.com.client.broadway.entity.ticketing.cinema

class ScheduleGroup(val groupName: String,val movieSchedulers:List<MovieScheduler>) : MovieSchedulerShowItem()
