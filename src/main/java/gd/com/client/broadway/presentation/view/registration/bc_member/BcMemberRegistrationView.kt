/*
 * Declares a view contract identical to FreeMemberRegistrationView, adding no members of its own.
 */
package gd.com.client.broadway.presentation.view.registration.bc_member

import gd.com.client.broadway.presentation.view.registration.free_member.FreeMemberRegistrationView

interface BcMemberRegistrationView : FreeMemberRegistrationView
