/*
 * Gives this registration screen the free-member view contract unchanged, adding no methods.
 */
package gd.com.client.broadway.presentation.view.registration.mmm_member

import gd.com.client.broadway.presentation.view.registration.free_member.FreeMemberRegistrationView

interface MmmMemberRegistrationView : FreeMemberRegistrationView
