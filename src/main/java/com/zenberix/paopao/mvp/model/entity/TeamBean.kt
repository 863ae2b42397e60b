/*
 * Field-less type naming the payload of the getTeam call.
 */
package com.zenberix.paopao.mvp.model.entity

class TeamBean
