/*
 * One chat message, its millisecond timestamp and its sender side.
 */
package info.dralevik.firebase.support.chat

class Chat (
    var message:String="",
    var dateUtcMillis:Long=0L,
    var type: Chat.Type=Type.support) {
    enum class Type{
        support,user
    }
}
