package com.garnovex.southcloud.bean.cloudcollaboration;

/** The body of "join task by address book": who joins which task, sent whole as JSON. No caller in the tree fills it. */
public class AddUserToAddressBookBean {
}
