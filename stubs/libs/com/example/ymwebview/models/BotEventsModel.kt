// Stand-in for the YM chatbot plugin's event model (com.example.ymwebview, not served here): the app
// names the type and reads nothing from it.
package com.example.ymwebview.models

class BotEventsModel
