/*
 * Implements a by returning field a of a newly constructed b_2.
 */
package app.returns

class TokenProvider : jc.a_2() {
    override fun a(listener: jc.i_2): jc.s_2 {
        val token = jc.b_2().a
        return token
    }
}
