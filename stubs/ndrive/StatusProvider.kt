// Stand-in for the trip-monitoring SDK's status source (its account manager's scheduler, handed to
// the status check); nothing here asks it anything.
package ndrive

interface StatusProvider
