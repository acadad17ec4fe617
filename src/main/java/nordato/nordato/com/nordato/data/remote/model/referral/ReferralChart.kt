/*
 * An empty class with no properties, so an instance carries no data.
 */
package nordato.nordato.com.nordato.data.remote.model.referral

class ReferralChart
